// Stand-in for the video cache SDK's progressive source (not served) that StreamHelper creates and
// MappedFileTask extends: it keeps the file it works on; the stand-in streams nothing itself.
package unnamed;

public class ProgressiveExtractor {
    public String filePath;
    public String outputPath;

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void startMapping(boolean isStart) {
    }

    public void finishMapping() {
    }
}
