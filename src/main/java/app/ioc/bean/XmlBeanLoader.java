/*
 * Loads an XML resource from the classpath under /assets/ and parses it into a DOM Document. It
 * then hands the document to parseDocument, which does nothing here and which subclasses such as
 * ModuleXmlParser override.
 */
package app.ioc.bean;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XmlBeanLoader {
    private void loadXmlResource(String url) {
        InputStream in = null;
        try {
            in = getClass().getResourceAsStream("/assets/" + url);
            // A missing resource yields a null stream, which parse rejects, so that case also
            // surfaces as the wrapped RuntimeException.
            parseDocument(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
        } catch (Exception e) {
            // Any load or parse failure is passed on to the caller as an unchecked exception.
            throw new RuntimeException("Failed to load bean config: " + url, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    //no-op
                }
            }
        }
    }

    public void loadXml(String resPath) {
        loadXmlResource(resPath);
    }

    protected void parseDocument(Document document) {
    }
}
