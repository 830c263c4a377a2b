package ee;

import java.util.ArrayList;

/** Stand-in for TedImagePicker's OnMultiSelectedListener (obfuscated name): the picked images. */
public interface a_2 {
    void a(ArrayList list);
}
