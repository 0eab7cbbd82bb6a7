package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;

/**
 * Contract for handing out Allocation instances and taking them back through release.
 */
public interface Allocator {
  int getIndividualAllocationLength();

  Allocation allocate();

  void release(Allocation allocation);

  void release(Allocation[] allocations);

  void trim();

  int getTotalBytesAllocated();
}
