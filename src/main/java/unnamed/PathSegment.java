/*
 * Value object for a segment between two points, each paired with a fraction, giving value
 * equality, a matching hash and a readable string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import android.graphics.PointF;

public final class PathSegment {
    private final PointF end;
    private final float endFraction;
    private final PointF start;
    private final float startFraction;

    public PathSegment(@NonNull PointF start, float startFraction, @NonNull PointF end, float endFraction) {
        // A null point is rejected at once with a NullPointerException carrying the given message.
        this.start = Preconditions.checkNotNull(start, "start == null");
        this.startFraction = startFraction;
        this.end = Preconditions.checkNotNull(end, "end == null");
        this.endFraction = endFraction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PathSegment)) {
                return false;
            }
            PathSegment pathSegment = (PathSegment) obj;
            // Float.compare makes NaN fractions equal to each other and keeps 0.0f and -0.0f
            // apart, unlike ==.
            if (Float.compare(this.startFraction, pathSegment.startFraction) != 0 || Float.compare(this.endFraction, pathSegment.endFraction) != 0 || !this.start.equals(pathSegment.start) || !this.end.equals(pathSegment.end)) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public PointF getEnd() {
        // Returns the stored PointF itself, so changing its coordinates also changes this
        // segment's equality and hash.
        return this.end;
    }

    public float getEndFraction() {
        return this.endFraction;
    }

    @NonNull
    public PointF getStart() {
        return this.start;
    }

    public float getStartFraction() {
        return this.startFraction;
    }

    @Override
    public int hashCode() {
        int startHash = this.start.hashCode() * 31;
        float startFraction = this.startFraction;
        // A fraction of 0.0f or -0.0f adds 0; any other adds its raw int bits, e.g. 0.5f adds
        // 1056964608.
        int withStartFraction = (startHash + (startFraction != 0.0f ? Float.floatToIntBits(startFraction) : 0)) * 31;
        int endHash = this.end.hashCode();
        float endFraction = this.endFraction;
        // The result is ((start*31 + startBits)*31 + end)*31 + endBits, with int overflow wrapping
        // around.
        return ((withStartFraction + endHash) * 31) + (endFraction != 0.0f ? Float.floatToIntBits(endFraction) : 0);
    }

    @Override
    public String toString() {
        return "PathSegment{start=" + this.start + ", startFraction=" + this.startFraction + ", end=" + this.end + ", endFraction=" + this.endFraction + '}';
    }
}
