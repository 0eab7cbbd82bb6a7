// Stand-in for unnamed.FileTransferConfig of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class FileTransferConfig {
}
