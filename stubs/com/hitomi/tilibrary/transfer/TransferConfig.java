// Stand-in for Transferee's TransferConfig: what the image viewer shows and how it loads it.
package com.hitomi.tilibrary.transfer;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.util.List;

import unnamed.OverlayHost;

public class TransferConfig {
    ImageLoader imageLoader;
    List<String> sourceUrlList;
    int nowThumbnailIndex;
    OverlayHost indexIndicator;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setImageLoader(ImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        public Builder setSourceUrlList(List<String> urls) {
            config.sourceUrlList = urls;
            return this;
        }

        public Builder setNowThumbnailIndex(int index) {
            config.nowThumbnailIndex = index;
            return this;
        }

        public Builder setIndexIndicator(OverlayHost indicator) {
            config.indexIndicator = indicator;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
