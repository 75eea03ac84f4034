package app.loader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    /**
     * Width, height and options are ignored, and each call builds a new FileResource.
     */
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileResource(file);
    }

    /**
     * Every File model is accepted.
     */
    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
