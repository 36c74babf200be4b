package com.tencent.base.log;

public interface LogLevels {
    

    /**
     * Each level is a distinct bit so that levels can be OR-ed into a mask. VERBOSE=0x1 through
     * ASSERT=0x20.
     */
    int LEVEL_VERBOSE_FLAG = 1 << 0;
    int LEVEL_DEBUG_FLAG = 1 << 1;
    int LEVEL_INFO_FLAG = 1 << 2;
    int LEVEL_WARN_FLAG = 1 << 3;
    int LEVEL_ERROR_FLAG = 1 << 4;
    int LEVEL_ASSERT_FLAG = 1 << 5;

    /** all levels except VERBOSE */
    int MASK_DEBUG_UP = LEVEL_DEBUG_FLAG | LEVEL_INFO_FLAG | LEVEL_WARN_FLAG
            | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    int MASK_DEBUG_UP_ALT = LEVEL_DEBUG_FLAG | LEVEL_INFO_FLAG | LEVEL_WARN_FLAG
            | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    
    /** all levels except VERBOSE and DEBUG */
    int MASK_INFO_UP = LEVEL_INFO_FLAG | LEVEL_WARN_FLAG | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    int MASK_DEBUG_UP_BIS = LEVEL_DEBUG_FLAG | LEVEL_INFO_FLAG | LEVEL_WARN_FLAG
            | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    
    /** all levels except VERBOSE, DEBUG and INFO */
    int MASK_WARN_UP = LEVEL_WARN_FLAG | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    int MASK_WARN_UP_ALT = LEVEL_WARN_FLAG | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    
    /** all levels except VERBOSE, DEBUG, INFO and WARN */
    int MASK_ERROR_UP = LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
    
    /**
     * All six level bits, 0x3F.
     */
    int MASK_ALL = LEVEL_VERBOSE_FLAG | LEVEL_DEBUG_FLAG | LEVEL_INFO_FLAG
            | LEVEL_WARN_FLAG | LEVEL_ERROR_FLAG | LEVEL_ASSERT_FLAG;
}
