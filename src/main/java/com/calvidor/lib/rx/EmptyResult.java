/*
 * A no-op IResult that ignores both success and failure; getInstance lazily returns one shared
 * instance held by a nested holder class.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

public class EmptyResult implements IResult {
    @Override
    public void onSuccess(Object result) throws Exception {

    }

    @Override
    public void onFail(HandleException e) {

    }


    public static EmptyResult getInstance() {
        return Hook.result;
    }

    private static final class Hook {
        static final EmptyResult result = new EmptyResult();
    }

}
