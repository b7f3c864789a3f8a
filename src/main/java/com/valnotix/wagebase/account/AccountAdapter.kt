/*
 * Lets Gson read any Account value as the concrete AccountImpl.AccountVM class and write Account
 * values back through the serialization context.
 */
package com.valnotix.wagebase.account

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cynovio.core.model.Account
import java.lang.reflect.Type

class AccountAdapter<T> : JsonDeserializer<Account?>, JsonSerializer<Account?> {

    @Throws(JsonParseException::class)
    public override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Account {
        return try {
            // Gson is asked for AccountVM instead of typeOfT, which gives it a concrete class to
            // build; the result is returned as an Account.
            context.deserialize<AccountImpl.AccountVM>(json, AccountImpl.AccountVM::class.java)
        } catch ( x: ClassNotFoundException) {
            // Only ClassNotFoundException is caught here and rethrown as a JsonParseException.
            throw JsonParseException("Account not parsing correctly: ", x)
        }
    }


    public override fun serialize(
        src: Account?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        return context.serialize(src)
    }




}
