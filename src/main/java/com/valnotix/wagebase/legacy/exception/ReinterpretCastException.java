/*
 * Unchecked exception for an object that cannot be treated as another type. The message is built
 * only when getMessage() is called, from the two stored classes and an optional note.
 */
package com.valnotix.wagebase.legacy.exception;

public class ReinterpretCastException extends RuntimeException {

    private Class mOriginalType;
    private Class mReinterpretedType;
    private String mAdditionalMessage;

    /**
     * getMessage() calls getCanonicalName() on both classes, so both must be non-null here.
     */
    public ReinterpretCastException(Class originalType, Class reinterpretedType) {
        mOriginalType = originalType;
        mReinterpretedType = reinterpretedType;
    }

    public ReinterpretCastException(Class originalType, Class reinterpretedType, String additionalMessage) {
        this(originalType, reinterpretedType);
        mAdditionalMessage = additionalMessage;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();

        sb.append("Cannot reinterpret object of type ")
                .append(mOriginalType.getCanonicalName())
                .append(" as type ")
                .append(mReinterpretedType.getCanonicalName());

        // The note is bracketed after the type names, e.g. a note of "empty list" gives "... as
        // type B [empty list]".
        if (mAdditionalMessage != null) {
            sb.append(" ")
                    .append("[")
                    .append(mAdditionalMessage)
                    .append("]");
        }

        return sb.toString();
    }
}
