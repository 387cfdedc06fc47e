/*
 * TypeToken subclass whose superclass type argument lets Gson recover ExerciseProgramSection as a
 * type. The owner field keeps the section passed to the constructor.
 */
package com.belrilia.data.model.api;

import com.google.gson.reflect.TypeToken;

public class ExerciseProgramSection$1 extends TypeToken<ExerciseProgramSection>
{

    public final ExerciseProgramSection owner;

    public ExerciseProgramSection$1(ExerciseProgramSection exerciseprogramsection)
    {
        super();
        owner = exerciseprogramsection;
    }
}
