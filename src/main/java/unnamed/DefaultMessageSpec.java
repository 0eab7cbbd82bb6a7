package unnamed;

@MessageType(category = 100, key = "1")
public class DefaultMessageSpec extends MessageSpecBase {

}
