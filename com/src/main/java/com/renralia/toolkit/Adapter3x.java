package com.renralia.toolkit;

/**
 * Exists to create libraryContext object for the benefit of
 * users still using the 3.x APIs.
 */
public class Adapter3x
{
    public static LibraryContext createPre4LibraryContext(com.renralia.securedata.enterprise.LibraryContext libCtx4x)
    {
        // Wraps an existing 4.x context in a 3.x-style LibraryContext.
        return new LibraryContext(libCtx4x);
    }

}
