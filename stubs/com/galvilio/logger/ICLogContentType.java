// Stand-in for the vendor's logger library (com.galvilio.logger, not served).
package com.galvilio.logger;

public enum ICLogContentType {
    kLogContentTypeText,
}
