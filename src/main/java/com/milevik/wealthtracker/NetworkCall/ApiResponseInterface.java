package com.milevik.wealthtracker.NetworkCall;

import com.milevik.wealthtracker.Models.MyRetro;

/**
 * Result of a call made through ApiManager. onSuccess gets the response's status and message next
 * to the parsed body; onFailure gets "F" and the transport error (or the HTTP message).
 */
public interface ApiResponseInterface {
    MyRetro onSuccess(String status, String message, MyRetro response);

    /**
     * The message can be null, since a Throwable's message may be.
     */
    MyRetro onFailure(String status, String message);
}
