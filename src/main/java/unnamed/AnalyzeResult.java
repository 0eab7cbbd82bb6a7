/*
 * Immutable pair of an analysis result of type T and the ML Kit InputImage it came from, so a
 * consumer can relate the result to its frame.
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;

/**
 * What a frame analysis found, with the frame it was found in.
 */
public class AnalyzeResult<T> {
    private final T result;
    private final InputImage image;

    public AnalyzeResult(T result, InputImage image) {
        this.result = result;
        this.image = image;
    }

    public T getResult() {
        return result;
    }

    public InputImage getImage() {
        return image;
    }
}
