package com.pelmebex.sanguo.audio;

/** A background track; see audio.music.Musics. */
public interface IMusic {
}
