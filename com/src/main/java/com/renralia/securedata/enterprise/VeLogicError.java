package com.renralia.securedata.enterprise;

/**
 * Internal inconsistency of the API's own state.
 */
class VeLogicError extends VeException
{
    VeLogicError()
    {
        super(VeErrorStrings.LogicError, ErrorCodes.ERROR_LOGIC, null);
    }
}
