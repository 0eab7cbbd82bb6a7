/*
 * Logback filter base that holds the FilterReply for a match and for a mismatch. Both are NEUTRAL
 * until set, and the matching itself is left to subclasses.
 */
package unnamed;

import ch.qos.logback.core.filter.Filter;

import ch.qos.logback.core.spi.FilterReply;

public abstract class AbstractMatcherFilter<E> extends Filter<E> {
  public FilterReply onMatch = FilterReply.NEUTRAL;
  public FilterReply onMismatch = FilterReply.NEUTRAL;

  public final FilterReply getOnMatch() {
    return onMatch;
  }

  public final FilterReply getOnMismatch() {
    return onMismatch;
  }

  public final void setOnMatch(FilterReply reply) {
    this.onMatch = reply;
  }

  public final void setOnMismatch(FilterReply reply) {
    this.onMismatch = reply;
  }
}
