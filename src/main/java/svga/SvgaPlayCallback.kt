package svga

/** What an SVGA player tells about a playing animation: finished, repeated, stepped to a frame. */
interface SvgaPlayCallback {
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
