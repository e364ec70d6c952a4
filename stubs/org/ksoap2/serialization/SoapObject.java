// Stand-in for ksoap2's SoapObject (library not served here): the operation's namespace and name
// with its parameters in the order they were added.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Returns void, unlike ksoap2, which returns this SoapObject for chaining.
     */
    public void addProperty(String name, Object value) {
        PropertyInfo property = new PropertyInfo();
        property.setName(name);
        property.setValue(value);
        properties.add(property);
    }

    public void addProperty(PropertyInfo property) {
        properties.add(property);
    }
}
