// Stand-in for ksoap2's SoapSerializationEnvelope (library not served here): writes the
// SoapObject as a SOAP 1.1 body (with dotNet, the operation element declares its namespace as the
// default, so the parameters are in it too) and reads a reply's first result element back as a
// SoapPrimitive, or its Fault as an IOException.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    private String faultString;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first result element of the reply, or null when the reply had none. */
    public Object getResponse() throws IOException {
        // ksoap2 throws a SoapFault here, which is a subclass of IOException. This stub throws a
        // plain IOException carrying the faultstring.
        if (faultString != null) {
            throw new IOException("SOAP fault: " + faultString);
        }
        return bodyIn;
    }

    @Override
    public byte[] createRequestData() throws IOException, XmlPullParserException {
        SoapObject request = (SoapObject) bodyOut;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer xml = XmlPullParserFactory.newInstance().newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        String childNamespace;
        if (dotNet) {
            xml.setPrefix("", request.namespace);
            childNamespace = request.namespace;
        } else {
            xml.setPrefix("n0", request.namespace);
            childNamespace = "";
        }
        xml.startTag(request.namespace, request.name);
        for (PropertyInfo property : request.properties) {
            xml.startTag(childNamespace, property.name);
            if (property.value != null) {
                xml.text(property.value.toString());
            }
            xml.endTag(childNamespace, property.name);
        }
        xml.endTag(request.namespace, request.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
        return out.toByteArray();
    }

    @Override
    public void parseResponse(InputStream in) throws IOException, XmlPullParserException {
        bodyIn = null;
        faultString = null;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);
        // Find the Body, then its first child (the operation's response or a Fault).
        while (!(parser.next() == XmlPullParser.START_TAG && "Body".equals(parser.getName()))) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no SOAP Body in reply");
            }
        }
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        if ("Fault".equals(parser.getName())) {
            faultString = "";
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "faultstring".equals(parser.getName())) {
                    faultString = parser.nextText();
                    break;
                }
            }
            return;
        }
        // First child of the response element is the result.
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        if ("true".equals(parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
            return;
        }
        // The result is always read as text, never as a nested SoapObject as ksoap2 gives for
        // complex results.
        bodyIn = new SoapPrimitive(parser.nextText());
    }
}
