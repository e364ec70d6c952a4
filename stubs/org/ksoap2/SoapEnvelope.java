// Stand-in for ksoap2's SoapEnvelope (library not served here): a SOAP 1.1 envelope holding the
// outgoing body object and the parsed reply body; SoapSerializationEnvelope writes and reads it.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Abstract here, unlike ksoap2's SoapEnvelope, which is a concrete class.
 */
public abstract class SoapEnvelope {

    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request document, UTF-8 encoded. */
    public abstract byte[] createRequestData() throws IOException, XmlPullParserException;

    /** Reads a reply document and keeps its body content in bodyIn. */
    public abstract void parseResponse(InputStream in) throws IOException, XmlPullParserException;
}
