package me;

/** Scale of a video in its view: offsets a, b, scales c, d, and e true when width decides. */
public final class d_2 {
    public float a = 0.0f;
    public float b = 0.0f;
    public float c = 1.0f;
    public float d = 1.0f;
    public boolean e = false;
}
