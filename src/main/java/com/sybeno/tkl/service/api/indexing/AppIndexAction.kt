/*
 * Holds a local path, title and description that cannot be changed once built. Callers get a
 * fluent Builder from newBuilder(), set the values, then call build(). The constructor copies the
 * three values and throws IllegalStateException if any of them was never set.
 */
package com.sybeno.tkl.service.api.indexing

class AppIndexAction private constructor(
    builder: Builder
) {
    /**
     * Each value is read once at construction, so later calls on the same Builder don't change an
     * instance that was already built.
     */
    val localPath: String = builder.localPath ?: throw IllegalStateException("Required value was null.")
    val title: String = builder.title ?: throw IllegalStateException("Required value was null.")
    private val description: String = builder.description ?: throw IllegalStateException("Required value was null.")

    class Builder {

        // The setter is private, so these values change only through the fluent methods; the
        // internal getter lets the outer constructor read them.
        internal var localPath: String? = null
            private set

        internal var title: String? = null
            private set

        internal var description: String? = null
            private set

        fun localPath(value: String) : Builder {
            this.localPath = value
            return this
        }

        fun title(value: String) : Builder {
            this.title = value
            return this
        }

        fun description(value: String) : Builder {
            this.description = value
            return this
        }

        // Every call returns a new instance from the Builder's current values.
        fun build() : AppIndexAction {
            return AppIndexAction(this)
        }
    }

    override fun toString(): String {
        return "AppIndexAction{" +
                "localPath='" + localPath + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}'
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
