/*
 * Subclass of TypeToken<WorkOut> that also carries one WorkOut instance, fixed at construction.
 */
package com.belrilia.data.model.api;

import com.google.gson.reflect.TypeToken;

public class WorkOutCaptureWithOwner extends TypeToken<WorkOut> {
    public final WorkOut workOut;

    public WorkOutCaptureWithOwner(WorkOut workOut) {
        this.workOut = workOut;
    }

}
