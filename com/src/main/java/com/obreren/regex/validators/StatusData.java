package com.obreren.regex.validators;

/**
 * Outcome of a check: whether the value passed, and a message saying why.
 */
class StatusData
{
    private boolean valid;
    private String message;

    StatusData(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }
}
