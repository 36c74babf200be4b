/* Stand-in for the native libraries of Mars xlog (libstlport_shared and libmarsxlog; Tencent's, served by no
   registry): the build compiles this empty file into both, on the machine it runs on, and puts them on the test
   JVM's library path, so that XlogImpl.init loads them and goes on to the Java stand-in's appender
   (com.tencent.mars.xlog.Xlog), which does the writing. */
