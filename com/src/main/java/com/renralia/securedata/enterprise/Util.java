package com.renralia.securedata.enterprise;

class Util
{
    static void ensureNotNullOrEmpty(String value, String name) throws VeException
    {
        if (isNullOrEmpty(value))
            throw new VeException(VeErrorStrings.CannotBeNullOrEmpty + name);
    }

    static boolean isEqual(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    static boolean isNull(String value)
    {
        return value == null;
    }

    static boolean isEmpty(String value)
    {
        return value != null && value.length() == 0;
    }

    static boolean isNullOrEmpty(String value)
    {
        return value == null || value.length() == 0;
    }
}
