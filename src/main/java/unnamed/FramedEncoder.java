package unnamed;

import ch.qos.logback.core.CoreConstants;

import ch.qos.logback.core.encoder.EncoderBase;

/**
 * EncoderBase implementation that frames the data received with a certain header and/or footer. By
 * default, no header nor footer will be used.
 */
public class FramedEncoder<E> extends EncoderBase<E> {
    public String header;
    public String footer;

    @Override
    public byte[] encode(E event) {
        // Each event becomes its toString plus SEPARATOR. The header and footer are not added
        // here.
        String text = event + CoreConstants.LINE_SEPARATOR;
        // Uses the platform default charset.
        return text.getBytes();
    }

    @Override
    public byte[] headerBytes() {
        // A null header or footer means no bytes are written for it.
        if (header == null) return null;
        return header.getBytes();
    }

    @Override
    public byte[] footerBytes() {
        if (footer == null) return null;
        return footer.getBytes();
    }
}
