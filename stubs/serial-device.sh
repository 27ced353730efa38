#!/bin/sh
# Stand-in for the serial device that serial.Main reads: socat makes three virtual serial ports,
# linked as /dev/ttyUSB0, /dev/ttyUSB1 and /dev/ttyUSB2, and every line of standard input is sent
# out of each of them, so whichever port the program finds third carries it. Needs root for /dev.
dir=$(mktemp -d)
trap 'kill $(jobs -p) 2>/dev/null; rm -rf "$dir"' EXIT
for i in 0 1 2; do
    mkfifo "$dir/in$i"
    socat -u "OPEN:$dir/in$i" "PTY,raw,echo=0,link=/dev/ttyUSB$i" &
done
tee "$dir/in0" "$dir/in1" > "$dir/in2"
