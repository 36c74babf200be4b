package common;

import static org.junit.Assert.assertEquals;

import app.publish.model.data.ImageEntry;

import org.junit.Test;

/** A published image goes out as a Picture whose url map holds the file id and size under key 0. */
public class PictureProtocolTest {
    @Test
    public void publishedImageEncodesItsSizeUnderKeyZero() throws Exception {
        Picture picture = new ImageEntry("file-1", 640, 480).toPicture();

        Picture decoded = Picture.ADAPTER.decode(Picture.ADAPTER.encode(picture));

        assertEquals("file-1", decoded.fileIdUrl);
        assertEquals(new PictureUrl("file-1", 640, 480), decoded.mapUrl.get(0));
        assertEquals(1, decoded.mapUrl.size());
    }
}
