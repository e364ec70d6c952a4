/*
 * Holds a client id, a token and a valid-till value as package-private strings; the validity is
 * kept as text and is not checked here.
 */
package com.milevik.wealthtracker.Models;

public class Clientdetails {

    String Client_ID;
    String Valid_till;
    String Token;

    public String getClient_ID() {
        return Client_ID;
    }

    public String getToken() {
        return Token;
    }

    public String getValid_till() {
        return Valid_till;
    }

    public void setClient_ID(String client_ID) {
        Client_ID = client_ID;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setValid_till(String valid_till) {
        Valid_till = valid_till;
    }
}
