// Replacement for the video cache library's ProxyCacheException (com.danikula:videocache is not served):
// thrown where the local cache proxy can't take a URL.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }
}
