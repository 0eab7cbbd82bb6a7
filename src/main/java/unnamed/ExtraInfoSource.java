package unnamed;

/**
 * Adds no members to RefreshComponent.
 */
public interface ExtraInfoSource extends com.scwang.smart.refresh.layout.api.RefreshComponent {
}
