/*
 * Maps the file at the inherited filePath into a sibling file in the same folder, named with
 * "_mapped" before the extension. For "/a/b/clip.mp4" the output is "/a/b/clip_mapped.mp4". For
 * "/a/b/clip" it is "/a/b/clip_mapped". One FileMapper is created lazily on the first startMapping
 * and reused on later calls.
 */
package unnamed;

import java.io.File;

public final class MappedFileTask extends ProgressiveExtractor {

    private FileMapper mapper;

    /**
     * setOutputPath only forwards to an existing mapper, so calling it before the first
     * startMapping has no effect.
     */
    @Override
    public final void setOutputPath(final String path) {
        if (mapper != null) {
            mapper.setOutputPath(path);
        }
    }

    @Override
    public final void startMapping(boolean isStart) {
        super.startMapping(isStart);

        final String input = filePath;
        // filePath must contain File.separator; otherwise lastIndexOf returns -1 and substring(0,
        // -1) throws StringIndexOutOfBoundsException.
        String output = input.substring(0, input.lastIndexOf(File.separator));
        String name = filePath;
        String fileName;

        if (name != null && name.length() > 0) {
            int dot = name.lastIndexOf('/');
            if (dot >= 0 && dot < name.length() - 1) {
                name = name.substring(dot + 1);
            }
        }
        // A dot in the last position does not count as an extension: "clip." falls to the else
        // branch and gives "/a/b/clip._mapped".
        int dot = name.lastIndexOf('.');
        if ((dot >= 0) && (dot < name.length() - 1)) {
            String tmp = name;
            if (tmp.length() > 0) {
                int dot1 = tmp.lastIndexOf('.');
                if ((dot1 >= 0) && (dot1 < tmp.length())) {
                    tmp = tmp.substring(0, dot1);
                }
            }
            String ext = name;
            if (ext.length() > 0) {
                int dot2 = ext.lastIndexOf('.');
                if ((dot2 >= 0) && (dot2 < ext.length() - 1)) {
                    ext = ext.substring(dot2 + 1);
                }else {
                    ext = "";
                }
            }
            fileName = output + File.separator + tmp + "_mapped." + ext;
        }else {
            fileName = output + File.separator + name +  "_mapped";
        }
        // Reused across calls, so any output path set earlier stays in effect.
        if(mapper == null) {
            mapper = new FileMapper();
        }
        mapper.map(fileName, input);
    }

    @Override
    public final void finishMapping() {
        // Does nothing if startMapping never ran, because the mapper is still null.
        if (mapper != null) {
            mapper.finish();
        }
    }
}
