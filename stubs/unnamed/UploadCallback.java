// Stand-in for unnamed.UploadCallback of the customer-service (Qiyu) SDK, which no registry serves:
// the result of an upload.
package unnamed;

public interface UploadCallback {
    void onFailure(String reason);
}
