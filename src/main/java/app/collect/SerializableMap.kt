/*
 * Writes a map as a flags byte, an entry count, then each key followed by its value. On reading,
 * it rejects any flags other than zero and any negative count, and rebuilds the entries through
 * ImmutableMapBuilder. readResolve then returns the rebuilt map itself, so callers never see this
 * wrapper after deserialization.
 */
package app.collect

import com.google.gson.internal.m_2
import d3.o_2
import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializableMap(@JvmField var map: Map<*, *>) : Externalizable {

    constructor() : this(o_2)

    private fun readResolve(): Any { return map }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        // The builder is presized with the stored count, so for a count of 3 it is created with
        // room for 3 entries before the 3 key and value pairs are read.
        val builder = ImmutableMapBuilder<Any?, Any?>(size)
        for (i in 0 until size) {
            val key = input.readObject()
            val value = input.readObject()
            builder.put(key, value)
        }
        map = m_2.i(builder)
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags: all false
        output.writeInt(map.size)
        for (entry in map.entries) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
