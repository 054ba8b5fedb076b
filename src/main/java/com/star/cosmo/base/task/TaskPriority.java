package com.star.cosmo.base.task;

/** A queued task's priority in its CountdownGroup: higher priorities run first. */
public enum TaskPriority {
    LOW, DEFAULT, HIGH
}
