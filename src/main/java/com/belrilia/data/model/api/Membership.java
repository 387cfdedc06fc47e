/*
 * Serializable membership state made of a registered flag, a status string and a message.
 */
package com.belrilia.data.model.api;

import java.io.Serializable;

public class Membership implements Serializable {

    public String message;

    public boolean registered;

    public String status;

}
