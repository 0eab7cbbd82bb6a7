package unnamed;

@ClassMeta(type = 4, code = "100")
public class FeatureModule extends SyncUnreadMessagesResponse {
}
