package com.belrilia.data.model.api;

import com.google.gson.reflect.TypeToken;

/**
 * final, so it cannot be subclassed, and it adds nothing to TypeToken<WorkOut>.
 */
public final class WorkOutCapture extends TypeToken<WorkOut> {
}
