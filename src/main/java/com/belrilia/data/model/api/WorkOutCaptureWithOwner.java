package com.belrilia.data.model.api;

import c.f.c.w.a_2;

/**
 * Unlike WorkOutCapture, this class is not final, and it stores the given WorkOut unchecked, so
 * workOut may be null.
 */
public class WorkOutCaptureWithOwner extends a_2<WorkOut> {
    public final WorkOut workOut;

    public WorkOutCaptureWithOwner(WorkOut workOut) {
        this.workOut = workOut;
    }

}
