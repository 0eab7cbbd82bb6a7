/*
 * Collects non-null contributions in a list and turns them into an unmodifiable set. add and
 * addAll reject nulls and return the builder for chaining; build picks a set shape by the number
 * of contributions and leaves the list intact, so it can be called again.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ImmutableSetBuilder<T> {

    private static final String NULL_CONTRIBUTION_MESSAGE = "Set contributions cannot be null";

    public static <T> ImmutableSetBuilder<T> newSetBuilder(int size) {
        return new ImmutableSetBuilder<T>(size);
    }

    private final List<T> contributions;

    private ImmutableSetBuilder(int sizeHint) {
        // sizeHint only sets the starting capacity; more items still fit.
        contributions = new ArrayList<T>(sizeHint);
    }

    public ImmutableSetBuilder<T> add(T contribution) {
        contributions.add(Preconditions.checkNotNull(contribution, NULL_CONTRIBUTION_MESSAGE));
        return this;
    }

    public ImmutableSetBuilder<T> addAll(Collection<? extends T> mergeContributions) {
        // Checks every element before adding any, so one null leaves the list unchanged.
        for (T contribution : mergeContributions) {
            Preconditions.checkNotNull(contribution, NULL_CONTRIBUTION_MESSAGE);
        }
        contributions.addAll(mergeContributions);
        return this;
    }

    public Set<T> build() {
        // The count is taken before duplicates collapse: adding "a" twice gives size 2, so the
        // default branch runs and returns a one-element HashSet.
        switch (contributions.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(contributions.get(0));
            default:
                return Collections.unmodifiableSet(new HashSet<T>(contributions));
        }
    }
}
