/*
 * Unchecked exception that Global throws when its context or host interface is requested before
 * being set. The constructors pass the message and cause to RuntimeException.
 */
package com.tencent.base;

public class GlobalException  extends RuntimeException{
    private static final long serialVersionUID = 2945737496904114992L;
    public GlobalException(){}

    public GlobalException(String detailMessage){
        super(detailMessage);
    }

    public GlobalException(Throwable throwable){
        super(throwable);
    }

    public GlobalException(String detailMessage, Throwable throwable){
        super(detailMessage, throwable);
    }
}
