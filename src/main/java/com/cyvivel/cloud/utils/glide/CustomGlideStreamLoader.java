package com.cyvivel.cloud.utils.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.cyvivel.cloud.utils.net.HttpModel;

import java.io.InputStream;

/**
 * Loads a preview URL through HttpTool, so the request carries the token and common headers.
 */
public class CustomGlideStreamLoader implements StreamModelLoader<String> {

    /**
     * Every caller passes ""; it is kept only as the constructor they use.
     */
    public CustomGlideStreamLoader(String unused) {
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final String url, int width, int height) {
        return new DataFetcher<InputStream>() {
            private InputStream stream;

            @Override
            public InputStream loadData(Priority priority) throws Exception {
                stream = HttpModel.getImage(url);
                return stream;
            }

            @Override
            public void cleanup() {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public String getId() {
                return url;
            }

            @Override
            public void cancel() {
            }
        };
    }
}
