/*
 * Unchecked exception for encryption failures, so callers need not declare it; each constructor
 * passes its message and cause straight to RuntimeException.
 */
package com.zalravo.pst.utils.aesutils;

/**
 *<p>
 *  加密异常
 *</p>    
 *
 */
@SuppressWarnings("serial")
public class EncryptException extends RuntimeException {
	
    public EncryptException(Throwable cause) {
        super(cause);
    }
    
    public EncryptException(String message) {
        super(message);
    }
    
    public EncryptException(String message, Throwable cause) {
        super(message, cause);
    }

}
