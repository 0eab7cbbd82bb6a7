// Stand-in for com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the attachment of a picture message.
package com.qiyukf.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
    /**
     * Nothing ever assigns width or height here, so both getters always return 0, while the SDK's
     * image attachment carries the picture's size from the attachment data it was built from.
     */
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
