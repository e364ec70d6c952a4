// Stand-in for ksoap2's SoapPrimitive (library not served here): the text of a reply's result
// element; toString() gives that text.
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    /**
     * Takes only the text, while ksoap2's constructor also takes the namespace and name.
     */
    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
