/*
 * Lookup table from each SharingCommand ordinal to a case number: START is 1, STOP is 2 and
 * STOP_AND_RESET_REPLAY_CACHE is 3. The array is sized by values(), so any other constant maps to
 * 0.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class SharingCommandSwitchMap {
  public static final int[] $SwitchMap$kotlinx$coroutines$flow$SharingCommand = new int[SharingCommand.values().length];

  static {
    $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.START.ordinal()] = 1;
    $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.STOP.ordinal()] = 2;
    $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
  }
}
