/*
 * Holds the fixed integer codes 100 through 125 as private fields of a companion object and gives
 * each one its own getter, so callers read a code as CodeTable.getCode1xx() without making an
 * instance. Each field starts at its declared value, the companion's init block then stores the
 * same number again, and no code here changes it afterwards, so every getter returns the number in
 * its name.
 */
package app.constants

/**
 * The private constructor blocks instantiation from outside, so every read goes through the
 * companion.
 */
class CodeTable private constructor() {

    // Fixed status codes 100..125, one getter per code.
    companion object {
        /**
         * Each field is a private var named after the value it holds, and only this class can
         * assign it.
         */
        private var code100 = 100
        private var code101 = 101
        private var code102 = 102
        private var code103 = 103
        private var code104 = 104
        private var code105 = 105
        private var code106 = 106
        /**
         * code108 is declared before code107, which changes nothing because each initializer is a
         * constant that does not depend on the others.
         */
        private var code108 = 108
        private var code107 = 107
        private var code109 = 109
        private var code110 = 110
        private var code111 = 111
        private var code112 = 112
        private var code113 = 113
        private var code114 = 114
        private var code115 = 115
        private var code116 = 116
        private var code117 = 117
        private var code118 = 118
        private var code119 = 119
        private var code120 = 120
        private var code121 = 121
        private var code122 = 122
        private var code123 = 123
        private var code124 = 124
        private var code125 = 125

        /**
         * Runs once, after the property initializers above, when the companion is first used;
         * since it stores the values the fields already hold, its shuffled order leaves every
         * field as declared.
         */
        init {
            Companion.code100 = 100
            Companion.code101 = 101
            Companion.code102 = 102
            Companion.code103 = 103
            Companion.code104 = 104
            Companion.code114 = 114
            Companion.code115 = 115
            Companion.code116 = 116
            Companion.code105 = 105
            Companion.code117 = 117
            Companion.code111 = 111
            Companion.code113 = 113
            Companion.code112 = 112
            Companion.code121 = 121
            Companion.code110 = 110
            Companion.code109 = 109
            Companion.code106 = 106
            Companion.code122 = 122
            Companion.code119 = 119
            Companion.code124 = 124
            Companion.code123 = 123
            Companion.code120 = 120
            Companion.code125 = 125
            Companion.code107 = 107
            Companion.code118 = 118
            Companion.code108 = 108
        }

        fun getCode100(): Int {
            return code100
        }

        fun getCode101(): Int {
            return code101
        }

        fun getCode102(): Int {
            return code102
        }

        fun getCode103(): Int {
            return code103
        }

        fun getCode104(): Int {
            return code104
        }

        fun getCode105(): Int {
            return code105
        }

        fun getCode106(): Int {
            return code106
        }

        fun getCode107(): Int {
            return code107
        }

        fun getCode108(): Int {
            return code108
        }

        fun getCode109(): Int {
            return code109
        }

        fun getCode110(): Int {
            return code110
        }

        fun getCode111(): Int {
            return code111
        }

        fun getCode112(): Int {
            return code112
        }

        fun getCode113(): Int {
            return code113
        }

        fun getCode114(): Int {
            return code114
        }

        fun getCode115(): Int {
            return code115
        }

        fun getCode116(): Int {
            return code116
        }

        fun getCode117(): Int {
            return code117
        }

        fun getCode118(): Int {
            return code118
        }

        fun getCode119(): Int {
            return code119
        }

        fun getCode120(): Int {
            return code120
        }

        fun getCode121(): Int {
            return code121
        }

        fun getCode122(): Int {
            return code122
        }

        fun getCode123(): Int {
            return code123
        }

        fun getCode124(): Int {
            return code124
        }

        /**
         * Top of the range, returning 125; nothing here looks a code up by number, so adding a
         * code needs both a new field and a new getter.
         */
        fun getCode125(): Int {
            return code125
        }
    }
}
