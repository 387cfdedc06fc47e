package com.belrilia.data.model.api;

import c.f.c.w.a_2;

/**
 * final, so it cannot be subclassed, and it adds nothing to a_2<WorkOut>.
 */
public final class WorkOutCapture extends a_2<WorkOut> {
}
