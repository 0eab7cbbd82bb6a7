package unnamed;

/**
 * Contract for handing out Allocation2 instances and taking them back through release.
 */
public interface Allocator {
  int getIndividualAllocationLength();

  Allocation2 allocate();

  void release(Allocation2 allocation);

  void release(Allocation2[] allocations);

  void trim();

  int getTotalBytesAllocated();
}
