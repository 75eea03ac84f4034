package app.loader;

import java.io.File;

import app.loader.b_2;
import q4.d_2;
import q4.e_2;

import t4.j_2;

public class FileModelLoaderFactory implements e_2<File, File> {

    /**
     * Width, height and options are ignored, and each call builds a new b_2.
     */
    @Override
    public j_2<File> b(File file, int width, int height, d_2 options) {
        return new b_2(file);
    }

    /**
     * Every File model is accepted.
     */
    @Override
    public boolean a(File model, d_2 options) {
        return true;
    }
}
