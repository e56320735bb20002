/*
 * Reads one JSON value by peeking at the next token. Strings and other scalars go through
 * readValue, with a flag that is true only for strings. Objects are read with the current state
 * and arrays without it.
 */
package app.json

import core.JsonState
import element.JsonValue
import reader.JsonTokenReader

private const val TOKEN_OTHER: Byte = 0
private const val TOKEN_STRING: Byte = 1
private const val TOKEN_BEGIN_OBJECT: Byte = 6
private const val TOKEN_BEGIN_ARRAY: Byte = 8

class JsonValueReader(private val reader: JsonTokenReader) {
    suspend operator fun invoke(currentJsonState: JsonState, _unit: Unit): JsonValue {
        return when (reader.jsonReader.peek()) {
            TOKEN_STRING -> {
                reader.readValue(true)
            }
            TOKEN_OTHER -> {
                reader.readValue(false)
            }
            TOKEN_BEGIN_OBJECT -> {
                reader.readObject(currentJsonState)
            }
            TOKEN_BEGIN_ARRAY -> {
                reader.readArray()
            }
            else -> {
                // Any other token is rejected through the reader's fail call.
                reader.jsonReader.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
