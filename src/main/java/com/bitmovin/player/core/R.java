package com.bitmovin.player.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class menu {
        private menu() {
        }
    }

    public static final class plurals {
        private plurals() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class styleable {
        public static final int[] a = new int[]{2130968624, 2130968625, 2130968650, 2130968656, 2130968670,
                2130968707, 2130968708, 2130968747, 2130969000, 2130969045, 2130969242, 2130969243, 2130969281,
                2130969321, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969712,
                2130969713, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969810, 2130969815,
                2130969816, 2130969817, 2130969818, 2130969820, 2130969936, 2130969937, 2130969938, 2130969957,
                2130970097, 2130970129, 2130970161, 2130970175, 2130970176};

        private styleable() {
        }
    }
}
